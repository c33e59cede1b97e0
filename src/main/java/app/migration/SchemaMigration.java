/*
 * Base for one database schema step: a subclass fixes the version it starts from and the version
 * it reaches, then implements migrate. @JvmField lets Kotlin code read both numbers as plain
 * fields.
 */
package app.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;

public abstract class SchemaMigration {
    @JvmField
    public final int startVersion;
    @JvmField
    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /**
     * Must change the given database from startVersion's schema to endVersion's.
     */
    public abstract void migrate(@NotNull SupportSQLiteDatabase database);
}
