/*
 * Groups the datastore and the previous-messages use case into one object, so both can be passed
 * together to the code that shows earlier messages.
 */
package conversations;

import datastore.BeaconDatastore;

import message.usecase.ShowPreviousMessagesUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class PreviousMessagesDependencies {
    public final BeaconDatastore dataStore;
    public final ShowPreviousMessagesUseCase showPreviousMessagesUseCase;

    /**
     * Both arguments are checked for null on construction and fail fast with the Kotlin null-check
     * exception.
     */
    public PreviousMessagesDependencies(BeaconDatastore dataStore, ShowPreviousMessagesUseCase showPreviousMessagesUseCase) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(showPreviousMessagesUseCase, "showPreviousMessagesUseCase");
        this.dataStore = dataStore;
        this.showPreviousMessagesUseCase = showPreviousMessagesUseCase;
    }
}
