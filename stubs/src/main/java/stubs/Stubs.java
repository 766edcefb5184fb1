package stubs;

/** The stand-ins of this module (README, "Stand-ins"). */
public final class Stubs {
    private Stubs() {
    }
}
