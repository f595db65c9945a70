/* Part of the local stand-in server (see LocalServer): push, location, posters and update endpoints. */
package localserver;

final class PushEndpoints {

    private PushEndpoints() {
    }

    static void register(LocalServer server) {
    }
}
