/*
 * Callbacks fired when a client handler's broker link connects or disconnects.
 */
package client;

public interface ClientListener {

  void onConnected(ClientMsgHandler client);

  void onDisconnected(ClientMsgHandler client);
}
