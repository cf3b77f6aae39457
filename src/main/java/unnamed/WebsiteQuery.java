/*
 * Declares the Room statements on the HistoryBrowser table that WebsiteEntity maps. getAll orders
 * by id, the same key WebsiteItem sorts on.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/** Saved sites of the browser home; HistoryDaoImpl runs these statements. */
@Dao
public interface WebsiteQuery {
    @Query("SELECT * FROM HistoryBrowser ORDER BY id")
    List<WebsiteEntity> getAll();

    /**
     * Room returns the new row id.
     */
    @Insert
    long insert(WebsiteEntity website);

    /**
     * Returns the number of rows changed, 0 when no row has that id; the url argument is written
     * to the webUrl column.
     */
    @Query("UPDATE HistoryBrowser SET title = ?, webUrl = ? WHERE id = ?")
    int update(String title, String url, long id);

    /**
     * Returns 0 when the id is absent.
     */
    @Query("DELETE FROM HistoryBrowser WHERE id = ?")
    int deleteById(long id);
}
