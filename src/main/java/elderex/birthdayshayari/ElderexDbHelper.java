/*
 * Supplies shayari rows from a SQLite file bundled in the app's assets. The constructor opens the
 * database at the helper's own path, and prepareDatabase closes that connection and overwrites the
 * file with the asset of the same name. Because onCreate and onUpgrade do nothing, the
 * MorningElderex table exists only after that copy.
 */
package elderex.birthdayshayari;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ElderexDbHelper extends SQLiteOpenHelper {

    /**
     * One name serves both the asset that is read and the file that is written, so the copy
     * replaces the exact database SQLiteOpenHelper opens.
     */
    private static String databaseName = "ElderexDb5.db";
    /**
     * The folder SQLiteOpenHelper uses for databaseName, taken from the context so the copy lands
     * where the helper opens.
     */
    private String databasePath;
    private SQLiteDatabase database;
    private final Context context;

    public ElderexDbHelper(Context context)
    {
        super(context, databaseName, null, 1);
        this.context = context;
        databasePath = context.getDatabasePath(databaseName).getParent() + "/";
        database = this.getWritableDatabase();
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void prepareDatabase() throws IOException
    {
        // Closes the constructor's connection first, so its journal is written back and removed
        // and cannot be applied to the copied file.
        close();
        copyDatabaseFromAssets();
    }

    private void copyDatabaseFromAssets() throws IOException
    {
        InputStream dbInputStream = context.getAssets().open(databaseName);
        // FileOutputStream truncates an existing file, so every call replaces the whole database
        // with the asset.
        OutputStream dbOutputStream = new FileOutputStream(databasePath + databaseName);
        byte[] buff = new byte[1024];
        int len;
        // read returns -1 at end of stream, which ends the loop; e.g. a 2500-byte asset is written
        // as 1024, 1024 and 452 bytes.
        while ((len = dbInputStream.read(buff)) > 0) {
            dbOutputStream.write(buff, 0, len);
        }

        dbOutputStream.flush();
        dbOutputStream.close();
        dbInputStream.close();
    }

    public ArrayList<Elderex> getShayarisByCategory(int categoryId)
    {
        ArrayList<Elderex> shayaris = new ArrayList<>();

        // With ElderexList's call this reads Cat_id = '3'; each matching row becomes one Elderex,
        // kept in cursor order.
        String selectQuery = "SELECT * FROM MorningElderex where Cat_id = '" + categoryId + "'";
        Cursor cursor = database.rawQuery(selectQuery, null);

        if(cursor.moveToFirst())
        {
            do
            {
                String text = cursor.getString(cursor.getColumnIndex("Elderex"));
                int catId = cursor.getInt(cursor.getColumnIndex("Cat_id"));

                Elderex elderex = new Elderex();
                elderex.setText(text);
                elderex.setCategoryId(catId);
                shayaris.add(elderex);

            }while (cursor.moveToNext());
        }
        cursor.close();
        // Closes the connection the constructor opened, so each helper instance answers a single
        // query.
        database.close();
        return shayaris;
    }
}
