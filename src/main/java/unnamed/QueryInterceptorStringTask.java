/*
 * Runnable that passes the held database and SQL string to one of two static
 * QueryInterceptorDatabase methods: kind 0 calls n, and any other value calls a.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class QueryInterceptorStringTask implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String sql;

    public QueryInterceptorStringTask(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        this.kind = i;
        this.database = queryInterceptorDatabase;
        // The SQL text is stored as given and passed unchanged to whichever method runs.
        this.sql = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.n(this.database, this.sql);
                return;
            default:
                QueryInterceptorDatabase.a(this.database, this.sql);
                return;
        }
    }
}
