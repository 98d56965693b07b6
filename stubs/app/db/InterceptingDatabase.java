// Stand-in for Room's QueryInterceptorDatabase (AAR only): runs queries on a database and tells a callback of each.
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executor;

import app.sql.SqlQuery;
import app.task.TaskRunnable;

public class InterceptingDatabase {
    public final SQLiteDatabase delegate;
    public final DatabaseCore.InterceptorAction callback;
    public final Executor executor;

    public InterceptingDatabase(SQLiteDatabase delegate, DatabaseCore.InterceptorAction callback, Executor executor) {
        this.delegate = delegate;
        this.callback = callback;
        this.executor = executor;
    }

    /** Hands the query to the callback on the executor and runs it unchanged on the database. */
    public Cursor query(SqlQuery query) {
        InterceptorProgram program = new InterceptorProgram(query.bindArgs);
        executor.execute(new TaskRunnable(this, query, program, 4));
        return delegate.rawQuery(query.getText(), program.bindArgs);
    }
}
