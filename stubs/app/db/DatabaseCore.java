// Stand-in for Room's RoomDatabase (AAR only): its query callback type.
package app.db;

public class DatabaseCore {

    /** Run on the callback executor for each query the database runs. */
    public interface InterceptorAction {
        void run();
    }
}
