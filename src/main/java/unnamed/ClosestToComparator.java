package unnamed;

import java.util.Comparator;

// Orders integers by their distance to the target, ties broken by natural order.
public final class ClosestToComparator implements Comparator {
    public final int target;

    public ClosestToComparator(int target) {
        this.target = target;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Elements must be Integers. With target 5, the values 3 and 7 tie at distance 2, so 3
        // sorts first.
        int d1 = Math.abs((int) o1 - target);
        int d2 = Math.abs((int) o2 - target);
        int diff = d1 - d2;
        return diff == 0 ? Integer.signum((int) o1 - (int) o2) : Integer.signum(diff);
    }
}
