/*
 * Pairs a RenderTarget with one h_2 state and, on render, forwards data from that state to the
 * target according to the state's runtime type. The nested Factory builds these pairs.
 */
package app.chat.state;

import h1.d_2;
import h1.h_2;
import h1.n_2;

public final class ChatStateRenderer {
  public final RenderTarget renderTarget;
  public final h_2 state;

  public ChatStateRenderer(RenderTarget renderTarget, h_2 state) {
    this.renderTarget = renderTarget;
    this.state = state;
  }

  /**
   * An n_2 passes its field a to the target's a, a d_2 passes the result of its a() to the
   * target's d, and any other state draws nothing.
   */
  public final void render() {
    if (state instanceof n_2) {
      n_2 loading = (n_2) state;
      renderTarget.a(loading.a);
    } else if (state instanceof d_2) {
      d_2 error = (d_2) state;
      renderTarget.d(error.a());
    }
  }

  public static final class Factory implements ChatStateRendererFactory {
    public Factory() {
    }

    @Override
    public final ChatStateRenderer create(RenderTarget renderTarget, h_2 state) {
      return new ChatStateRenderer(renderTarget, state);
    }

    @Override
    public final boolean equals(Object obj) {
      // All Factory instances hold no state, so they compare equal and share one hash code.
      return obj instanceof Factory;
    }

    @Override
    public final int hashCode() {
      return Factory.class.hashCode();
    }
  }
}
