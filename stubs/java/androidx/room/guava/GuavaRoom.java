// Replaces: androidx.room:room-guava (androidx.room.guava.GuavaRoom).
package androidx.room.guava;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Runs a DAO's Callable on the database's executor and gives it back as a ListenableFuture. */
public final class GuavaRoom {

    private GuavaRoom() {
    }

    /**
     * @param inTransaction whether to use the transaction executor (else the query executor)
     */
    public static <T> ListenableFuture<T> createListenableFuture(RoomDatabase roomDatabase, boolean inTransaction,
                                                                 Callable<T> callable) {
        Executor executor = inTransaction ? roomDatabase.getTransactionExecutor() : roomDatabase.getQueryExecutor();
        ListenableFutureTask<T> task = ListenableFutureTask.create(callable);
        executor.execute(task);
        return task;
    }

    /**
     * As above; when the future is done the query is released (if releaseQuery), and cancelling
     * the future cancels the signal.
     */
    public static <T> ListenableFuture<T> createListenableFuture(RoomDatabase roomDatabase, boolean inTransaction,
                                                                 Callable<T> callable, final RoomSQLiteQuery query,
                                                                 final boolean releaseQuery,
                                                                 final CancellationSignal cancellationSignal) {
        final ListenableFuture<T> future = createListenableFuture(roomDatabase, inTransaction, callable);
        future.addListener(() -> {
            if (future.isCancelled() && cancellationSignal != null) {
                cancellationSignal.cancel();
            }
            if (releaseQuery && query != null) {
                query.release();
            }
        }, MoreExecutors.directExecutor());
        return future;
    }
}
