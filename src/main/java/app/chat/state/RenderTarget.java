/*
 * Marks what a ChatStateRenderer draws into, adding no members to the interface it extends.
 */
package app.chat.state;

public interface RenderTarget extends j1.a_2 {
}
