/*
 * Stores a small game shop on the device in SQLite: one wallet row that holds the coin balance and
 * level fields, and five item tables (escenas, c2, c3, c4, c5), each row carrying an id, a
 * purchased flag and a price. onCreate builds every table and seeds its starting rows, and
 * onUpgrade drops only the wallet table before running onCreate again. Each public method opens
 * the database through getReadableDatabase or getWritableDatabase, runs one SELECT or UPDATE
 * filtered on the table's id column with a bound argument, and returns either the value read or
 * the number of rows changed. The single-value getters expect the requested row to exist.
 */
package com.garvevo.Clittleprincess;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Table and column names are package-visible constants, so other classes can reuse them, and every
 * query in this class is built by concatenating them.
 */
public class myDatabase extends SQLiteOpenHelper{

	/**
	 * Passes version 1 to SQLiteOpenHelper; raising that number makes the helper call onUpgrade on
	 * an older database the next time it is opened.
	 */
	public myDatabase(Context context) {
		super(context, dbName, null, 1);
	}
	
	//DB info
    static final String dbName="Princess";
    //Los niveles
    static final String tLevels="Monedero";
    /**
     * Column names of the wallet table; the money column declared below is the fourth column of
     * that same table.
     */
    static final String fLevelID="levelNum";
    static final String fLevelBeat="levelBeat";
    static final String fLevelScore="levelScore";
    //Monedas
    static final String money="monedas";
    //Escenas
    static final String escenas="escenas";
    /**
     * The five item tables share the same shape; comprado and precio use the same column names in
     * every table, which is fine because each table is separate.
     */
    static final String campo_id="id_escena";
    static final String campo_comprado="comprado";
    static final String campo_precio="precio";
    //Tablas c2 a c5
    static final String c2="c2";
    static final String c2_id="id_c2";
    static final String c2_comprado="comprado";
    static final String c2_precio="precio";
    static final String c3="c3";
    static final String c3_id="id_c3";
    static final String c3_comprado="comprado";
    static final String c3_precio="precio";
    static final String c4="c4";
    static final String c4_id="id_c4";
    static final String c4_comprado="comprado";
    static final String c4_precio="precio";
    static final String c5="c5";
    static final String c5_id="id_c5";
    static final String c5_comprado="comprado";
    static final String c5_precio="precio";


	@Override
	public void onCreate(SQLiteDatabase db) {
        // Column order is id, money, levelBeat, levelScore; levelBeat and levelScore are TEXT, so
        // the seed row stores "false" and "0" as strings, not as a boolean or a number.
        db.execSQL("CREATE TABLE IF NOT EXISTS "+ tLevels + " ("+fLevelID+" INTEGER PRIMARY KEY ," +money+ " INTEGER, " +fLevelBeat+ " TEXT, "+fLevelScore+" TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS "+ escenas + " ("+campo_id+" INTEGER PRIMARY KEY ," +campo_comprado+ " INTEGER, "+campo_precio+" INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS "+ c2 + " ("+c2_id+" INTEGER PRIMARY KEY ," +c2_comprado+ " INTEGER, "+c2_precio+" INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS "+ c3 + " ("+c3_id+" INTEGER PRIMARY KEY ," +c3_comprado+ " INTEGER, "+c3_precio+" INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS "+ c4 + " ("+c4_id+" INTEGER PRIMARY KEY ," +c4_comprado+ " INTEGER, "+c4_precio+" INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS "+ c5 + " ("+c5_id+" INTEGER PRIMARY KEY ," +c5_comprado+ " INTEGER, "+c5_precio+" INTEGER)");

        //Inicializo la tabla monedero
        ContentValues cv = new ContentValues();
        // Seeds one wallet row with id 1 and 500 coins; getmoney and setmoney reach it only when
        // called with ID 1.
        cv.put(fLevelID, 1);
        cv.put(money, 500);
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);
        //Inicializo las escenas
        ContentValues cv2 = new ContentValues();
        // One ContentValues is reused for every row: each put replaces the value under the same
        // key, so each insert sends the current id, flag and price. Scenes 0 to 9 all start
        // unpurchased.
        cv2.put(campo_id, 0);
        cv2.put(campo_comprado, 0);
        cv2.put(campo_precio, 290);
        db.insert(escenas, null, cv2);
        cv2.put(campo_id, 1);
        cv2.put(campo_comprado, 0);
        cv2.put(campo_precio, 280);
        db.insert(escenas, null, cv2);
        cv2.put(campo_id, 2);
        cv2.put(campo_comprado, 0);
        cv2.put(campo_precio, 280);
        db.insert(escenas, null, cv2);
        cv2.put(campo_id, 3);
        cv2.put(campo_comprado, 0);
        cv2.put(campo_precio, 300);
        db.insert(escenas, null, cv2);
        cv2.put(campo_id, 4);
        cv2.put(campo_comprado, 0);
        cv2.put(campo_precio, 300);
        db.insert(escenas, null, cv2);
        cv2.put(campo_id, 5);
        cv2.put(campo_comprado, 0);
        cv2.put(campo_precio, 310);
        db.insert(escenas, null, cv2);
        cv2.put(campo_id, 6);
        cv2.put(campo_comprado, 0);
        cv2.put(campo_precio, 280);
        db.insert(escenas, null, cv2);
        cv2.put(campo_id, 7);
        cv2.put(campo_comprado, 0);
        cv2.put(campo_precio, 290);
        db.insert(escenas, null, cv2);
        cv2.put(campo_id, 8);
        cv2.put(campo_comprado, 0);
        cv2.put(campo_precio, 280);
        db.insert(escenas, null, cv2);
        cv2.put(campo_id, 9);
        cv2.put(campo_comprado, 0);
        cv2.put(campo_precio, 310);
        db.insert(escenas, null, cv2);

        //Inicializo la tabla "c2"
        ContentValues cv3 = new ContentValues();
        // Row 0 of c2 starts with comprado set to 1, so on a fresh database c2_busca_comprada
        // returns 0 rather than -1.
        cv3.put(c2_id, 0);
        cv3.put(c2_comprado, 1);
        cv3.put(c2_precio, 280);
        db.insert(c2, null, cv3);
        cv3.put(c2_id, 1);
        cv3.put(c2_comprado, 0);
        cv3.put(c2_precio, 290);
        db.insert(c2, null, cv3);
        cv3.put(c2_id, 2);
        cv3.put(c2_comprado, 0);
        cv3.put(c2_precio, 250);
        db.insert(c2, null, cv3);
        cv3.put(c2_id, 3);
        cv3.put(c2_comprado, 0);
        cv3.put(c2_precio, 360);
        db.insert(c2, null, cv3);
        cv3.put(c2_id, 4);
        cv3.put(c2_comprado, 0);
        cv3.put(c2_precio, 380);
        db.insert(c2, null, cv3);
        cv3.put(c2_id, 5);
        cv3.put(c2_comprado, 0);
        cv3.put(c2_precio, 300);
        db.insert(c2, null, cv3);
        cv3.put(c2_id, 6);
        cv3.put(c2_comprado, 0);
        cv3.put(c2_precio, 310);
        db.insert(c2, null, cv3);
        cv3.put(c2_id, 7);
        cv3.put(c2_comprado, 0);
        cv3.put(c2_precio, 320);
        db.insert(c2, null, cv3);
        cv3.put(c2_id, 8);
        cv3.put(c2_comprado, 0);
        cv3.put(c2_precio, 360);
        db.insert(c2, null, cv3);
        cv3.put(c2_id, 9);
        cv3.put(c2_comprado, 0);
        cv3.put(c2_precio, 320);
        db.insert(c2, null, cv3);

        //Inicializo la tabla "c3"
        ContentValues cv4 = new ContentValues();
        // c3 gets twenty rows, ids 0 to 19, all unpurchased, so c3_busca_comprada returns -1 until
        // c3_set_comprada writes 1 to one of them.
        cv4.put(c3_id, 0);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 500);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 1);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 510);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 2);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 530);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 3);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 520);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 4);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 520);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 5);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 550);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 6);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 500);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 7);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 560);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 8);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 510);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 9);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 630);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 10);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 650);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 11);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 560);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 12);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 610);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 13);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 600);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 14);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 640);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 15);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 510);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 16);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 660);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 17);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 620);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 18);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 630);
        db.insert(c3, null, cv4);
        cv4.put(c3_id, 19);
        cv4.put(c3_comprado, 0);
        cv4.put(c3_precio, 550);
        db.insert(c3, null, cv4);

        //Inicializo la tabla "c4"
        ContentValues cv5 = new ContentValues();
        // c4 gets ten rows, ids 0 to 9, none purchased.
        cv5.put(c4_id, 0);
        cv5.put(c4_comprado, 0);
        cv5.put(c4_precio, 290);
        db.insert(c4, null, cv5);
        cv5.put(c4_id, 1);
        cv5.put(c4_comprado, 0);
        cv5.put(c4_precio, 250);
        db.insert(c4, null, cv5);
        cv5.put(c4_id, 2);
        cv5.put(c4_comprado, 0);
        cv5.put(c4_precio, 310);
        db.insert(c4, null, cv5);
        cv5.put(c4_id, 3);
        cv5.put(c4_comprado, 0);
        cv5.put(c4_precio, 200);
        db.insert(c4, null, cv5);
        cv5.put(c4_id, 4);
        cv5.put(c4_comprado, 0);
        cv5.put(c4_precio, 280);
        db.insert(c4, null, cv5);
        cv5.put(c4_id, 5);
        cv5.put(c4_comprado, 0);
        cv5.put(c4_precio, 270);
        db.insert(c4, null, cv5);
        cv5.put(c4_id, 6);
        cv5.put(c4_comprado, 0);
        cv5.put(c4_precio, 270);
        db.insert(c4, null, cv5);
        cv5.put(c4_id, 7);
        cv5.put(c4_comprado, 0);
        cv5.put(c4_precio, 250);
        db.insert(c4, null, cv5);
        cv5.put(c4_id, 8);
        cv5.put(c4_comprado, 0);
        cv5.put(c4_precio, 200);
        db.insert(c4, null, cv5);
        cv5.put(c4_id, 9);
        cv5.put(c4_comprado, 0);
        cv5.put(c4_precio, 230);
        db.insert(c4, null, cv5);

        //Inicializo la tabla "c5"
        ContentValues cv6 = new ContentValues();
        // Row 0 of c5 starts purchased with a price of 0; the other nine rows start unpurchased.
        cv6.put(c5_id, 0);
        cv6.put(c5_comprado, 1);
        cv6.put(c5_precio, 0);
        db.insert(c5, null, cv6);
        cv6.put(c5_id, 1);
        cv6.put(c5_comprado, 0);
        cv6.put(c5_precio, 310);
        db.insert(c5, null, cv6);
        cv6.put(c5_id, 2);
        cv6.put(c5_comprado, 0);
        cv6.put(c5_precio, 210);
        db.insert(c5, null, cv6);
        cv6.put(c5_id, 3);
        cv6.put(c5_comprado, 0);
        cv6.put(c5_precio, 310);
        db.insert(c5, null, cv6);
        cv6.put(c5_id, 4);
        cv6.put(c5_comprado, 0);
        cv6.put(c5_precio, 200);
        db.insert(c5, null, cv6);
        cv6.put(c5_id, 5);
        cv6.put(c5_comprado, 0);
        cv6.put(c5_precio, 210);
        db.insert(c5, null, cv6);
        cv6.put(c5_id, 6);
        cv6.put(c5_comprado, 0);
        cv6.put(c5_precio, 110);
        db.insert(c5, null, cv6);
        cv6.put(c5_id, 7);
        cv6.put(c5_comprado, 0);
        cv6.put(c5_precio, 200);
        db.insert(c5, null, cv6);
        cv6.put(c5_id, 8);
        cv6.put(c5_comprado, 0);
        cv6.put(c5_precio, 110);
        db.insert(c5, null, cv6);
        cv6.put(c5_id, 9);
        cv6.put(c5_comprado, 0);
        cv6.put(c5_precio, 210);
        db.insert(c5, null, cv6);
 	}

	/**
	 * Runs when the stored version is lower than the one passed to the constructor.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the wallet table is dropped. In the onCreate call that follows, CREATE TABLE IF NOT
        // EXISTS leaves the item tables alone, and SQLiteDatabase.insert returns -1 instead of
        // throwing when a seed id collides with an existing primary key. The result is that items
        // keep their flags and prices, while the wallet is reset to 500 coins.
        db.execSQL("DROP TABLE IF EXISTS " + tLevels);
        onCreate(db);
	}

    /**
     * Sets the price of one scene row to 0 in the escenas table and leaves its comprado flag
     * unchanged. Because the id is the primary key, it returns 1 when the row exists and 0 when it
     * does not.
     */
    public int c1_set_precio(int ID) {
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(campo_precio, 0);
        int numRowsAffected = myDB.update(escenas, cv, campo_id+"=?", new String[] {String.valueOf(ID)});

        return numRowsAffected;
    }

    /**
     * Same as the method above for table c2: the price of row ID becomes 0, and the count of
     * matched rows (0 or 1) is returned.
     */
    public int c2_set_precio(int ID) {
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(c2_precio, 0);
        int numRowsAffected = myDB.update(c2, cv, c2_id+"=?", new String[] {String.valueOf(ID)});

        return numRowsAffected;
    }

    /**
     * Same price-zeroing for c3, whose valid ids run from 0 to 19.
     */
    public int c3_set_precio(int ID) {
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(c3_precio, 0);
        int numRowsAffected = myDB.update(c3, cv, c3_id+"=?", new String[] {String.valueOf(ID)});

        return numRowsAffected;
    }

    /**
     * Same price-zeroing for c4.
     */
    public int c4_set_precio(int ID) {
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(c4_precio, 0);
        int numRowsAffected = myDB.update(c4, cv, c4_id+"=?", new String[] {String.valueOf(ID)});

        return numRowsAffected;
    }

    /**
     * Same price-zeroing for c5; row 0 is already seeded with price 0.
     */
    public int c5_set_precio(int ID) {
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(c5_precio, 0);
        int numRowsAffected = myDB.update(c5, cv, c5_id+"=?", new String[] {String.valueOf(ID)});

        return numRowsAffected;
    }

    /**
     * Reads the balance of wallet row ID. The result of moveToFirst is not checked, so a missing
     * row leaves the cursor with no current row and getInt fails with an exception instead of
     * returning a default.
     */
    public int getmoney(int ID) {
        SQLiteDatabase myDB=this.getReadableDatabase();
        String[] mySearch = new String[] { String.valueOf(ID) };
        Cursor myCursor = myDB.rawQuery("SELECT "+money+" FROM "+tLevels+" WHERE "+fLevelID+"=?",mySearch);
        myCursor.moveToFirst();
        // getColumnIndex is used because the SELECT names the money column; with this
        // single-column query the index is 0.
        int index = myCursor.getColumnIndex(money);
        int dato = myCursor.getInt(index);
        myCursor.close();
        return dato;
    }

	/**
	 * Overwrites the balance with mm and does no arithmetic, so the caller must compute the new
	 * total. For example, getmoney(1) returns 500, buying scene 0 at 290 leaves 210, and the
	 * caller then passes that with setmoney(1, 210). Returns 1 when row ID exists and 0 otherwise.
	 */
	public int setmoney(int ID, int mm) {
	      SQLiteDatabase myDB=this.getWritableDatabase();
	      ContentValues cv = new ContentValues();
	      cv.put(money, mm);
	      int numRowsAffected = myDB.update(tLevels, cv, fLevelID+"=?", new String[] {String.valueOf(ID)});

	      return numRowsAffected;
	  }

    //Escenas
    public int e_get_comprada(int ID) {
        // Returns the comprado flag of scene ID as stored: 0 or 1 from the seed, or whatever value
        // e_set_comprada last wrote. As in getmoney, the row must exist.
        SQLiteDatabase myDB=this.getReadableDatabase();
        String[] mySearch = new String[] { String.valueOf(ID) };
        Cursor myCursor = myDB.rawQuery("SELECT "+campo_comprado+" FROM "+escenas+" WHERE "+campo_id+"=?",mySearch);
        myCursor.moveToFirst();
        int index = myCursor.getColumnIndex(campo_comprado);
        int dato = myCursor.getInt(index);
        myCursor.close();
        return dato;
    }

    public int e_get_precio(int ID) {
        // Reads the current price of scene ID, which is 0 after c1_set_precio has run for that id.
        SQLiteDatabase myDB=this.getReadableDatabase();
        String[] mySearch = new String[] { String.valueOf(ID) };
        Cursor myCursor = myDB.rawQuery("SELECT "+campo_precio+" FROM "+escenas+" WHERE "+campo_id+"=?",mySearch);
        myCursor.moveToFirst();
        int index = myCursor.getColumnIndex(campo_precio);
        int dato = myCursor.getInt(index);
        myCursor.close();
        return dato;
    }

    /**
     * Finds which scene is marked purchased: it selects the ids whose flag equals 1 and returns
     * the first one, or -1 when no row matches. With several matches the query has no ORDER BY, so
     * which id comes back is not fixed by the SQL.
     */
    public int e_busca_comprada() {
        SQLiteDatabase myDB=this.getReadableDatabase();
        // The 1 is bound as a string, and SQLite's integer affinity on the comprado column makes
        // the comparison numeric, so it matches rows holding the integer 1.
        String[] mySearch = new String[] { String.valueOf(1) };
        Cursor myCursor = myDB.rawQuery("SELECT "+campo_id+" FROM "+escenas+" WHERE "+campo_comprado+"=?",mySearch);
        int dato=-1;

        // Checking the count before moveToFirst keeps the code from reading an empty cursor and
        // leaves the -1 sentinel in place when nothing is purchased.
        if (myCursor.getCount()>0){
            myCursor.moveToFirst();
            int index = myCursor.getColumnIndex(campo_id);
            dato = myCursor.getInt(index);
        }
        myCursor.close();
        return dato;
    }

    /**
     * Stores compra as given with no range check. The busca methods only look for the value 1, so
     * any other value makes the row count as unpurchased.
     */
    public int e_set_comprada(int ID, int compra) {
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(campo_comprado, compra);
        int numRowsAffected = myDB.update(escenas, cv, campo_id+"=?", new String[] {String.valueOf(ID)});

        return numRowsAffected;
    }

    //Tabla c2
    public int c2_get_precio(int ID) {
        // Reads the price of c2 row ID and requires that row to exist, with the same unchecked
        // moveToFirst as the other getters.
        SQLiteDatabase myDB=this.getReadableDatabase();
        String[] mySearch = new String[] { String.valueOf(ID) };
        Cursor myCursor = myDB.rawQuery("SELECT "+c2_precio+" FROM "+c2+" WHERE "+c2_id+"=?",mySearch);
        myCursor.moveToFirst();
        int index = myCursor.getColumnIndex(c2_precio);
        int dato = myCursor.getInt(index);
        myCursor.close();
        return dato;
    }

    public int c2_busca_comprada() {
        // Returns an id from c2 whose flag is 1, or -1 if none; on a fresh database this gives 0
        // because of the seeded row.
        SQLiteDatabase myDB=this.getReadableDatabase();
        String[] mySearch = new String[] { String.valueOf(1) };
        Cursor myCursor = myDB.rawQuery("SELECT "+c2_id+" FROM "+c2+" WHERE "+c2_comprado+"=?",mySearch);
        int dato=-1;

        if (myCursor.getCount()>0){
            myCursor.moveToFirst();
            int index = myCursor.getColumnIndex(c2_id);
            dato = myCursor.getInt(index);
        }
        myCursor.close();
        return dato;
    }

    public int c2_set_comprada(int ID, int compra) {
        // Writes the c2 flag for row ID and returns the number of rows updated, which is 0 for an
        // unknown id.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(c2_comprado, compra);
        int numRowsAffected = myDB.update(c2, cv, c2_id+"=?", new String[] {String.valueOf(ID)});

        return numRowsAffected;
    }

    //Tabla c3
    public int c3_get_precio(int ID) {
        // Price lookup for c3; ids outside 0 to 19 match no seeded row, and with no row the getInt
        // call fails.
        SQLiteDatabase myDB=this.getReadableDatabase();
        String[] mySearch = new String[] { String.valueOf(ID) };
        Cursor myCursor = myDB.rawQuery("SELECT "+c3_precio+" FROM "+c3+" WHERE "+c3_id+"=?",mySearch);
        myCursor.moveToFirst();
        int index = myCursor.getColumnIndex(c3_precio);
        int dato = myCursor.getInt(index);
        myCursor.close();
        return dato;
    }

    public int c3_busca_comprada() {
        // Same purchased-id search for c3, with -1 meaning no row is flagged.
        SQLiteDatabase myDB=this.getReadableDatabase();
        String[] mySearch = new String[] { String.valueOf(1) };
        Cursor myCursor = myDB.rawQuery("SELECT "+c3_id+" FROM "+c3+" WHERE "+c3_comprado+"=?",mySearch);
        int dato=-1;

        if (myCursor.getCount()>0){
            myCursor.moveToFirst();
            int index = myCursor.getColumnIndex(c3_id);
            dato = myCursor.getInt(index);
        }
        myCursor.close();
        return dato;
    }

    public int c3_set_comprada(int ID, int compra) {
        // Sets the c3 flag for row ID; to move the purchased mark, the caller must also clear the
        // old row, because this update touches only one row.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(c3_comprado, compra);
        int numRowsAffected = myDB.update(c3, cv, c3_id+"=?", new String[] {String.valueOf(ID)});

        return numRowsAffected;
    }

    //Tabla c4
    public int c4_get_precio(int ID) {
        // Price lookup for c4, which has ids 0 to 9.
        SQLiteDatabase myDB=this.getReadableDatabase();
        String[] mySearch = new String[] { String.valueOf(ID) };
        Cursor myCursor = myDB.rawQuery("SELECT "+c4_precio+" FROM "+c4+" WHERE "+c4_id+"=?",mySearch);
        myCursor.moveToFirst();
        int index = myCursor.getColumnIndex(c4_precio);
        int dato = myCursor.getInt(index);
        myCursor.close();
        return dato;
    }

    public int c4_busca_comprada() {
        // Purchased-id search for c4; it returns -1 on a fresh database because every row starts
        // unpurchased.
        SQLiteDatabase myDB=this.getReadableDatabase();
        String[] mySearch = new String[] { String.valueOf(1) };
        Cursor myCursor = myDB.rawQuery("SELECT "+c4_id+" FROM "+c4+" WHERE "+c4_comprado+"=?",mySearch);
        int dato=-1;

        if (myCursor.getCount()>0){
            myCursor.moveToFirst();
            int index = myCursor.getColumnIndex(c4_id);
            dato = myCursor.getInt(index);
        }
        myCursor.close();
        return dato;
    }

    public int c4_set_comprada(int ID, int compra) {
        // Sets the c4 flag for row ID and returns the count of rows changed.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(c4_comprado, compra);
        int numRowsAffected = myDB.update(c4, cv, c4_id+"=?", new String[] {String.valueOf(ID)});

        return numRowsAffected;
    }

    //Tabla c5
    public int c5_get_precio(int ID) {
        // Price lookup for c5; row 0 returns 0 from the seed data.
        SQLiteDatabase myDB=this.getReadableDatabase();
        String[] mySearch = new String[] { String.valueOf(ID) };
        Cursor myCursor = myDB.rawQuery("SELECT "+c5_precio+" FROM "+c5+" WHERE "+c5_id+"=?",mySearch);
        myCursor.moveToFirst();
        int index = myCursor.getColumnIndex(c5_precio);
        int dato = myCursor.getInt(index);
        myCursor.close();
        return dato;
    }

    public int c5_busca_comprada() {
        // Purchased-id search for c5; it returns 0 on a fresh database because row 0 is seeded as
        // purchased.
        SQLiteDatabase myDB=this.getReadableDatabase();
        String[] mySearch = new String[] { String.valueOf(1) };
        Cursor myCursor = myDB.rawQuery("SELECT "+c5_id+" FROM "+c5+" WHERE "+c5_comprado+"=?",mySearch);
        int dato=-1;

        if (myCursor.getCount()>0){
            myCursor.moveToFirst();
            int index = myCursor.getColumnIndex(c5_id);
            dato = myCursor.getInt(index);
        }
        myCursor.close();
        return dato;
    }

    public int c5_set_comprada(int ID, int compra) {
        // Sets the c5 flag for row ID and returns 1 if the row exists, 0 otherwise.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(c5_comprado, compra);
        int numRowsAffected = myDB.update(c5, cv, c5_id+"=?", new String[] {String.valueOf(ID)});

        return numRowsAffected;
    }
}
