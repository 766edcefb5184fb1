/*
 * Runnable that defers one static QueryInterceptorDatabase call on the held database until run
 * executes, so the call runs on whichever thread or executor takes the task.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class QueryInterceptorDatabaseTask implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;

    public QueryInterceptorDatabaseTask(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this.kind = i;
        this.database = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        // 0 calls f, 1 calls o, 2 calls i, 3 calls g and 4 calls j; any other value, negatives
        // included, calls m.
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.f(this.database);
                return;
            case 1:
                QueryInterceptorDatabase.o(this.database);
                return;
            case 2:
                QueryInterceptorDatabase.i(this.database);
                return;
            case 3:
                QueryInterceptorDatabase.g(this.database);
                return;
            case 4:
                QueryInterceptorDatabase.j(this.database);
                return;
            default:
                QueryInterceptorDatabase.m(this.database);
                return;
        }
    }
}
