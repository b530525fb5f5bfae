/*
 * Declares a single no-argument callback, onRefresh, for implementers.
 */
package torvevia;

/**
 * Hilt injector of EsportsLOLMatchDetailActivity, implemented by the activity component, which
 * injects the activity it was built for.
 */
public interface MatchDetailListener {
    void onRefresh();
}
