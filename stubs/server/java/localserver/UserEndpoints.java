/* Part of the local stand-in server (see LocalServer): user, settings and upload endpoints. */
package localserver;

final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(LocalServer server) {
    }
}
