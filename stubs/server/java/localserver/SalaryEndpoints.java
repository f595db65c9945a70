/* Part of the local stand-in server (see LocalServer): salary endpoints. */
package localserver;

final class SalaryEndpoints {

    private SalaryEndpoints() {
    }

    static void register(LocalServer server) {
    }
}
