/* Part of the local stand-in server (see LocalServer): team endpoints. */
package localserver;

final class TeamEndpoints {

    private TeamEndpoints() {
    }

    static void register(LocalServer server) {
    }
}
