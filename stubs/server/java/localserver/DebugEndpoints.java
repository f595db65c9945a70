/* Part of the local stand-in server (see LocalServer): crash reports and tracking endpoints. */
package localserver;

final class DebugEndpoints {

    private DebugEndpoints() {
    }

    static void register(LocalServer server) {
    }
}
