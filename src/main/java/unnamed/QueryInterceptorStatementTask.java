/*
 * Runnable that calls one of five static QueryInterceptorStatement methods on the held statement
 * when run executes.
 */
package unnamed;

import androidx.room.QueryInterceptorStatement;

public final class QueryInterceptorStatementTask implements Runnable {
    public final int kind;
    public final QueryInterceptorStatement statement;

    public QueryInterceptorStatementTask(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.kind = i;
        this.statement = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        // 0 calls f, 1 calls h, 2 calls a and 3 calls g; any other value, negatives included,
        // calls i. Each branch returns at once, so exactly one call is made per run.
        switch (this.kind) {
            case 0:
                QueryInterceptorStatement.f(this.statement);
                return;
            case 1:
                QueryInterceptorStatement.h(this.statement);
                return;
            case 2:
                QueryInterceptorStatement.a(this.statement);
                return;
            case 3:
                QueryInterceptorStatement.g(this.statement);
                return;
            default:
                QueryInterceptorStatement.i(this.statement);
                return;
        }
    }
}
