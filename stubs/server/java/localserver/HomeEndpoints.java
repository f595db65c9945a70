/* Part of the local stand-in server (see LocalServer): home, messages, auth and server-driven pages endpoints. */
package localserver;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(LocalServer server) {
    }
}
