/*
 * Injection entry point through which the component fills the messaging service it was built for.
 */
package messaging;

/**
 * Hilt injector of DakggFirebaseMessagingService, implemented by the service component, which
 * injects the service it was built for.
 */
public interface FirebaseMessagingServiceComponent {
    void inject();
}
