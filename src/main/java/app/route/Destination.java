/*
 * Navigation targets usable wherever a BeaconRoute is expected. HomeRoute, SearchRoute and
 * ProfileRoute carry no data; each is exposed as one shared INSTANCE and compares by identity.
 * ArticleRoute carries a non-null article id and compares, hashes and prints by that id, so two
 * routes to the same article are equal.
 */
package app.route;

import app.beacon.state.BeaconRoute;

import kotlin.jvm.internal.Intrinsics;

public abstract class Destination implements BeaconRoute {

  public static final class HomeRoute extends Destination {

    public static final HomeRoute INSTANCE = new HomeRoute();
  }

  public static final class SearchRoute extends Destination {

    public static final SearchRoute INSTANCE = new SearchRoute();
  }

  public static final class ProfileRoute extends Destination {

    public static final ProfileRoute INSTANCE = new ProfileRoute();
  }

  public static final class ArticleRoute extends Destination {

    public final String articleId;

    public ArticleRoute(String articleId) {
      Intrinsics.checkNotNullParameter(articleId, "articleId");
      this.articleId = articleId;
    }

    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ArticleRoute)) {
        return false;
      }
      ArticleRoute articleRoute = (ArticleRoute) other;
      if (!Intrinsics.areEqual(this.articleId, articleRoute.articleId)) {
        return false;
      }
      return true;
    }

    public final int hashCode() {
      return this.articleId.hashCode();
    }

    public final String toString() {
      return android.support.v4.media.a_2.j("Article(articleId=", this.articleId, ")");
    }
  }
}
