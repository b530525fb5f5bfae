/*
 * Builds a ChatStateRenderer from a target and a state; DEFAULT is one shared stateless factory.
 */
package app.chat.state;

import h1.h_2;

public interface ChatStateRendererFactory {
  ChatStateRenderer.Factory DEFAULT = new ChatStateRenderer.Factory();

  ChatStateRenderer create(RenderTarget renderTarget, h_2 state);
}
