package app.migration;

import db.Database;

import org.jetbrains.annotations.NotNull;

import annotations.DialogUpdateBinding;

/**
 * One upgrade step; the two versions are fixed at construction and never checked against each
 * other.
 */
public abstract class SchemaMigration {
    @DialogUpdateBinding
    public final int startVersion;
    @DialogUpdateBinding
    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /**
     * Database parameter is declared not null.
     */
    public abstract void migrate(@NotNull Database database);
}
