/*
 * Defines the actions the beacon UI can dispatch as subclasses of one abstract Action base. Reset
 * and Close carry no data and are used through their shared instance. The other subclasses are
 * immutable value holders whose equals, hashCode and toString cover every field. Two actions built
 * from equal arguments are therefore interchangeable in equality checks and as map keys.
 */
package beacon.ui;

import app.beacon.state.Action;
import app.beacon.ui.BeaconMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class BeaconAction implements Action {

  /**
   * Has no fields and no equals override, so equality is by identity; dispatch Reset.instance
   * rather than a new object, or comparisons against the instance will not match.
   */
  public static final class Reset extends BeaconAction {
    public static final Reset instance = new Reset();
  }

  public static final class Close extends BeaconAction {
    public static final Close instance = new Close();
  }

  public static final class GetBeacon extends BeaconAction {
    public final String signature;
    public final boolean askTabSelectedOverride;

    /**
     * Defaults to an empty signature with the override flag off.
     */
    public GetBeacon() {
      this("", false);
    }

    /**
     * A null signature is rejected by the Kotlin null check, which throws before any field is set;
     * the flag has no constraint.
     */
    public GetBeacon(String signature, boolean askTabSelectedOverride) {
      Intrinsics.checkNotNullParameter(signature, "signature");
      this.signature = signature;
      this.askTabSelectedOverride = askTabSelectedOverride;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof GetBeacon) {
          GetBeacon getBeacon = (GetBeacon) obj;
          if (Intrinsics.areEqual(this.signature, getBeacon.signature)) {
            if (this.askTabSelectedOverride == getBeacon.askTabSelectedOverride) {
              return true;
            }
          }
        }
        return false;
      }
      return true;
    }

    /**
     * Signature hash times 31, plus 1 when the flag is set and 0 otherwise, so a signature hashing
     * to 5 gives 155 or 156; equals compares the same two fields, keeping the two consistent.
     */
    public int hashCode() {
      int hashCode = this.signature.hashCode() * 31;
      boolean override = this.askTabSelectedOverride;
      return hashCode + (override ? 1 : 0);
    }

    public String toString() {
      StringBuilder m = new StringBuilder("GetBeacon(signature=");
      m.append(this.signature);
      m.append(", askTabSelectedOverride=");
      m.append(this.askTabSelectedOverride);
      m.append(")");
      return m.toString();
    }
  }

  public static final class DoSearch extends BeaconAction {
    public final String query;
    public final int page;

    /**
     * query must be non-null; page is stored exactly as given, with no range check in this class.
     */
    public DoSearch(String query, int page) {
      Intrinsics.checkNotNullParameter(query, "query");
      this.query = query;
      this.page = page;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof DoSearch) {
          DoSearch doSearch = (DoSearch) obj;
          if (Intrinsics.areEqual(this.query, doSearch.query)) {
            if (this.page == doSearch.page) {
              return true;
            }
          }
        }
        return false;
      }
      return true;
    }

    /**
     * Integer.hashCode returns the int itself, so a query hashing to 7 on page 3 gives 7*31+3 =
     * 220.
     */
    public int hashCode() {
      int hashCode = this.query.hashCode() * 31;
      return hashCode + Integer.hashCode(this.page);
    }

    public String toString() {
      StringBuilder m = new StringBuilder("DoSearch(query=");
      m.append(this.query);
      m.append(", page=");
      m.append(this.page);
      m.append(")");
      return m.toString();
    }
  }

  /**
   * Unlike the other data-carrying actions, neither field is null-checked, so signature and
   * searchTerm may be null; areEqual in equals and the guards in hashCode accept that.
   */
  public static final class OpenToSearch extends BeaconAction {
    public final String signature;
    public final String searchTerm;

    public OpenToSearch(String signature, String searchTerm) {
      this.signature = signature;
      this.searchTerm = searchTerm;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof OpenToSearch) {
          OpenToSearch openToSearch = (OpenToSearch) obj;
          if (Intrinsics.areEqual(this.signature, openToSearch.signature) && Intrinsics.areEqual(this.searchTerm, openToSearch.searchTerm)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * A null field contributes 0, so an action with both fields null hashes to 0 and equals any
     * other such action.
     */
    public int hashCode() {
      String signature = this.signature;
      int hashCode = (signature != null ? signature.hashCode() : 0) * 31;
      String searchTerm = this.searchTerm;
      return hashCode + (searchTerm != null ? searchTerm.hashCode() : 0);
    }

    public String toString() {
      StringBuilder m = new StringBuilder("OpenToSearch(signature=");
      m.append(this.signature);
      m.append(", searchTerm=");
      m.append(this.searchTerm);
      m.append(")");
      return m.toString();
    }
  }

  /**
   * OpenArticle and OpenArticleLink hold the same single url field but are separate types: equals
   * tests the exact class, so the two never compare equal, though their hash codes match for the
   * same url.
   */
  public static final class OpenArticle extends BeaconAction {
    public final String url;

    public OpenArticle(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof OpenArticle) {
          OpenArticle openArticle = (OpenArticle) obj;
          if (Intrinsics.areEqual(this.url, openArticle.url)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      return this.url.hashCode();
    }

    public String toString() {
      return "OpenArticle(url=" + this.url + ")";
    }
  }

  public static final class OpenArticleLink extends BeaconAction {
    public final String url;

    public OpenArticleLink(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof OpenArticleLink) {
          OpenArticleLink openArticleLink = (OpenArticleLink) obj;
          if (Intrinsics.areEqual(this.url, openArticleLink.url)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      return this.url.hashCode();
    }

    public String toString() {
      return "OpenArticleLink(url=" + this.url + ")";
    }
  }

  /**
   * destinationHomeTab has no null check and may be null, in which case hashCode returns 0 and
   * equals still works through areEqual.
   */
  public static final class ArticlesClosed extends BeaconAction {
    public final BeaconMode destinationHomeTab;

    public ArticlesClosed(BeaconMode destinationHomeTab) {
      this.destinationHomeTab = destinationHomeTab;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof ArticlesClosed) {
          if (Intrinsics.areEqual(this.destinationHomeTab, ((ArticlesClosed) obj).destinationHomeTab)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      BeaconMode beaconMode = this.destinationHomeTab;
      if (beaconMode != null) {
        return beaconMode.hashCode();
      }
      return 0;
    }

    public String toString() {
      StringBuilder m = new StringBuilder("ArticlesClosed(destinationHomeTab=");
      m.append(this.destinationHomeTab);
      m.append(")");
      return m.toString();
    }
  }

  /**
   * The constructor requires a non-null homeTab, which lets hashCode call it directly without a
   * guard.
   */
  public static final class TabChange extends BeaconAction {
    public final BeaconMode homeTab;

    public TabChange(BeaconMode homeTab) {
      Intrinsics.checkNotNullParameter(homeTab, "homeTab");
      this.homeTab = homeTab;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof TabChange) {
          if (Intrinsics.areEqual(this.homeTab, ((TabChange) obj).homeTab)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      return this.homeTab.hashCode();
    }

    public String toString() {
      StringBuilder m = new StringBuilder("TabChange(homeTab=");
      m.append(this.homeTab);
      m.append(")");
      return m.toString();
    }
  }
}
