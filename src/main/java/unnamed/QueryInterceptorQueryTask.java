/*
 * Runnable that captures a database, a query and a QueryInterceptorProgram, and later passes all
 * three to one static QueryInterceptorDatabase method.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryInterceptorQueryTask implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram program;

    /**
     * The fields are final and set only here, so the task always runs with the objects it was
     * built with.
     */
    public QueryInterceptorQueryTask(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int i) {
        this.kind = i;
        this.database = queryInterceptorDatabase;
        this.query = supportSQLiteQuery;
        this.program = queryInterceptorProgram;
    }

    @Override
    public final void run() {
        // kind 0 calls p and any other value calls r; both get the same three captured values in
        // the same order.
        switch (this.kind) {
            case 0: {
                QueryInterceptorProgram queryInterceptorProgram = this.program;
                QueryInterceptorDatabase.p(this.database, this.query, queryInterceptorProgram);
                return;
            }
            default: {
                QueryInterceptorProgram queryInterceptorProgram = this.program;
                QueryInterceptorDatabase.r(this.database, this.query, queryInterceptorProgram);
                return;
            }
        }
    }
}
