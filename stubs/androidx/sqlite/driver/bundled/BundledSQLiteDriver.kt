// Stand-in: androidx.sqlite's bundled driver is not served for the JVM, so this class of the same
// name hands every call on to the sqlite-jdbc driver (org.xerial:sqlite-jdbc). Only what Room and
// this project call is here.
package androidx.sqlite.driver.bundled

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.SQLiteException
import androidx.sqlite.SQLiteStatement
import java.sql.Connection
import java.sql.DriverManager
import java.sql.PreparedStatement
import java.sql.ResultSet
import java.util.Properties

class BundledSQLiteDriver : SQLiteDriver {
    // No generated keys: Room reads last_insert_rowid() itself, and sqlite-jdbc's own key query
    // stays open beside every cached INSERT statement, so VACUUM would see statements in progress.
    override fun open(fileName: String): SQLiteConnection =
        JdbcSQLiteConnection(viaJdbc {
            DriverManager.getConnection("jdbc:sqlite:$fileName", Properties().apply { setProperty("jdbc.get_generated_keys", "false") })
        })
}

/** Room reads only androidx's SQLiteException (e.g. an upsert falls back to UPDATE on it). */
private inline fun <T> viaJdbc(blok: () -> T): T =
    try {
        blok()
    } catch (e: java.sql.SQLException) {
        throw SQLiteException(e.message ?: "SQLite error")
    }

private class JdbcSQLiteConnection(private val jdbc: Connection) : SQLiteConnection {
    /**
     * This flag follows only statements starting with BEGIN, COMMIT, END or ROLLBACK, unlike the
     * bundled driver, which asks SQLite for its autocommit state; a transaction opened any other
     * way, such as by SAVEPOINT, is not seen here.
     */
    var transaksi = false

    override fun inTransaction(): Boolean = transaksi

    override fun prepare(sql: String): SQLiteStatement = viaJdbc { JdbcSQLiteStatement(this, jdbc.prepareStatement(sql), sql) }

    override fun close() = jdbc.close()
}

private class JdbcSQLiteStatement(
    private val conn: JdbcSQLiteConnection,
    private val ps: PreparedStatement,
    sql: String
) : SQLiteStatement {
    private val awal = sql.trimStart().take(16).uppercase()
    private var rs: ResultSet? = null
    private var dijalankan = false

    // Read once at prepare: the JDBC metadata of a statement is not readable again after a reset.
    // Some statements (e.g. PRAGMA x=y) have no readable metadata: they return no columns.
    private val kolom: List<String> = runCatching {
        ps.metaData?.let { m -> (1..m.columnCount).map { m.getColumnName(it) } }
    }.getOrNull() ?: emptyList()

    override fun bindBlob(index: Int, value: ByteArray) = ps.setBytes(index, value)
    override fun bindDouble(index: Int, value: Double) = ps.setDouble(index, value)
    override fun bindLong(index: Int, value: Long) = ps.setLong(index, value)
    override fun bindText(index: Int, value: String) = ps.setString(index, value)
    override fun bindNull(index: Int) = ps.setObject(index, null)

    private fun baris(): ResultSet = rs ?: throw IllegalStateException("no row")

    override fun getBlob(index: Int): ByteArray = baris().getBytes(index + 1) ?: ByteArray(0)
    override fun getDouble(index: Int): Double = baris().getDouble(index + 1)
    override fun getLong(index: Int): Long = baris().getLong(index + 1)
    override fun getText(index: Int): String = baris().getString(index + 1) ?: ""
    override fun isNull(index: Int): Boolean = baris().getObject(index + 1) == null

    override fun getColumnCount(): Int = kolom.size
    override fun getColumnName(index: Int): String = kolom[index]

    override fun getColumnType(index: Int): Int = when (baris().getObject(index + 1)) {
        null -> 5
        is Long, is Int, is Short, is Byte -> 1
        is Double, is Float -> 2
        is ByteArray -> 4
        else -> 3
    }

    override fun step(): Boolean {
        if (!dijalankan) {
            dijalankan = true
            val adaBaris = viaJdbc { ps.execute() }
            catatTransaksi()
            if (!adaBaris) return false
            rs = ps.resultSet
        }
        return viaJdbc { rs?.next() ?: false }
    }

    private fun catatTransaksi() {
        when {
            awal.startsWith("BEGIN") -> conn.transaksi = true
            awal.startsWith("COMMIT") || awal.startsWith("END") -> conn.transaksi = false
            awal.startsWith("ROLLBACK") && !awal.startsWith("ROLLBACK TO") -> conn.transaksi = false
        }
    }

    override fun reset() {
        rs?.close()
        rs = null
        dijalankan = false
    }

    override fun clearBindings() = ps.clearParameters()

    override fun close() {
        rs?.close()
        ps.close()
    }
}
