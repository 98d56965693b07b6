// Stand-in for Room's SimpleSQLiteQuery (AAR only): an SQL text and its bound values.
package app.sql;

public class SqlQuery {
    public final String text;
    public final String[] bindArgs;

    public SqlQuery(String text, String... bindArgs) {
        this.text = text;
        this.bindArgs = bindArgs;
    }

    public String getText() {
        return text;
    }
}
