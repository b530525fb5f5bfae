/*
 * Holds the parent components that a Hilt view component needs, and is built by one of two
 * builders. Builder serves a view under an activity and leaves the fragment link null.
 * WithFragmentBuilder serves a view inflated under a fragment and keeps that link. Each builder
 * starts with its parents already known, then takes the view through view(), and only after that
 * build(). build() throws IllegalStateException if view() was never called. The fields are public
 * final and set once in the constructor, so a child component or entry point reads its parents
 * directly.
 */
package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt's ViewC and ViewWithFragmentC: one per @AndroidEntryPoint view, a child of the activity's
 * component, or of the fragment's when the view was inflated by a Hilt fragment. No view of the
 * app injects anything, so the component only carries its parents.
 */
public final class ViewCImpl implements ViewComponent, ViewWithFragmentComponent,
    GeneratedComponent {
  public final AppComponent singletonCImpl;

  public final ActivityRetainedComponent activityRetainedCImpl;

  public final ActivityCImpl activityCImpl;

  /**
   * This is null when the component came from Builder, that is, when the view was not inflated
   * under a fragment, so any reader must check for null first.
   */
  public final FragmentCImpl fragmentCImpl;

  public final View view;

  public ViewCImpl(AppComponent singletonCImpl, ActivityRetainedComponent activityRetainedCImpl,
      ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
    this.view = view;
  }

  public static final class Builder implements ViewComponentBuilder {
    private final AppComponent singletonCImpl;

    private final ActivityRetainedComponent activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    Builder(AppComponent singletonCImpl, ActivityRetainedComponent activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public Builder view(View view) {
      // checkNotNull rejects a null view right at this call, so build() only has to guard against
      // view() never having been called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewCImpl build() {
      Preconditions.checkState(view != null, "View must be set");
      // The fragment component is null because this is the activity-level path and this builder
      // never holds one.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, null, view);
    }
  }

  public static final class WithFragmentBuilder implements ViewWithFragmentComponentBuilder {
    private final AppComponent singletonCImpl;

    private final ActivityRetainedComponent activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    WithFragmentBuilder(AppComponent singletonCImpl,
        ActivityRetainedComponent activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public WithFragmentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewCImpl build() {
      Preconditions.checkState(view != null, "View must be set");
      // The checks match Builder.build(), but the fragment component given at construction is
      // passed on, so this view's component sits under that fragment's.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl,
          view);
    }
  }
}
