/*
 * Keeps event records in one SQLite table and offers insert, count, lookup, delete, update and two
 * text reports over it. Each method opens its own handle through the helper, runs one statement or
 * query, closes its cursor and the handle, and returns a plain value, so no connection is held
 * between calls. Lookups match event_no with a LIKE pattern, while delete and update need an exact
 * event_no. Column positions follow the CREATE TABLE order: 0 is event_no, 4 is event_when and 11
 * is event_grade.
 */
package gardator.Maths_Geometry_mg01;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class CompDBHper extends SQLiteOpenHelper { 
	
	private static final String DBname = "event.db"; 
	private static final int DBversion = 1; 
	private static final String TBname = "tb_event"; 
	/**
	 * event_no is the primary key, and both event_no and event_what1 are NOT NULL. An insert that
	 * repeats a key or leaves either of them null is rejected.
	 */
	private static final String crTBsql = "CREATE TABLE tb_event ( " +
               "event_no varchar(60) not null, " +
               "event_what1 varchar(60) not null, " +
               "event_what2 varchar(60), " +
               "event_who varchar(30), " +
               "event_when varchar(30), " +
               "event_where varchar(60), " +
               "event_why1 varchar(60), " +
               "event_why2 varchar(60), " +
               "event_how1 varchar(60), " +
               "event_how2 varchar(60), " +
               "event_remark varchar(60), " +
               "event_grade double, " +
               "PRIMARY KEY (event_no)); "; 
	
	public CompDBHper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) { 
		// The helper always opens the file named by DBname at DBversion. The name, factory and
		// version parameters are not passed on.
		super(context, DBname, null, DBversion); 
	} 
	
	@Override 
	public void onCreate(SQLiteDatabase db) { 
		db.execSQL(crTBsql); 
	} 
	
	@Override 
	public void onUpgrade(SQLiteDatabase db, int oldversion, int newversion) { 
		// Any version change drops the table and recreates it empty, so every stored record is
		// lost on upgrade.
		db.execSQL("DROP TABLE IF EXISTS " + TBname); 
		onCreate(db); 
		} 
	
	public long insertRec(String event_no, String event_what1, String event_what2, String event_who, String event_when, 
			String event_where, String event_why1, String event_why2, String event_how1, 
			String event_how2, String event_remark,  double event_grade) { 
		
		long DBValuesnum = 0; 
		
		SQLiteDatabase db = getWritableDatabase(); 
		ContentValues cv = new ContentValues(); 
		
		cv.put("event_no", event_no); 
		cv.put("event_what1", event_what1); 
		cv.put("event_what2", event_what2); 
		cv.put("event_who", event_who); 
		cv.put("event_when", event_when); 
		cv.put("event_where", event_where); 
		cv.put("event_why1", event_why1); 
		cv.put("event_why2", event_why2); 
		cv.put("event_how1", event_how1); 
		cv.put("event_how2", event_how2); 
		cv.put("event_remark", event_remark); 
		cv.put("event_grade", event_grade); 
	
		
		// SQLiteDatabase.insert returns the new row id, or -1 when the row is rejected, for
		// example on a duplicate event_no.
		DBValuesnum = db.insert(TBname, null, cv); 
        db.close(); 
		return DBValuesnum; 
				} 
	
	/**
	 * The count comes from fetching every row and reading the cursor size. An empty table gives 0.
	 */
	public int RecCount(){ 
		SQLiteDatabase db = getWritableDatabase();			//Create the database 
		String sqlstr = "SELECT * FROM " + TBname;      	//SQL string 
		Cursor c = db.rawQuery(sqlstr, null); 				//Execute the query 
		int nors = c.getCount(); 							//Get total number of records  
		c.close(); 
		db.close(); 
		return nors; 		
		} 
	
	public String FindRec(String keyword, int nu){ 
		
		String str = null; 
		
		SQLiteDatabase db = getReadableDatabase(); 
		
		String sqlstr = "SELECT * FROM " + TBname 
								+ " WHERE event_no LIKE ?"; 
		// The keyword is wrapped in % wildcards, so it matches any event_no that contains it. For
		// example, "E1" matches "E1", "E10" and "XE1".
		Cursor c = db.rawQuery(sqlstr, new String[]{"%" + keyword + "%"}); 
		
		int nc = c.getColumnCount(); 		//Get total number of fields in each record
		int nors = c.getCount(); 			//Get the number of records (rows)
		if (nors != 0){ 
			// Every matching row is visited and str is overwritten each time, so the result is
			// column nu of the last row the cursor returns. No match, or a nu outside 0 to 11,
			// leaves it null.
			while (c.moveToNext()) { 
				for (int i = 0; i < nc; i++){ 
					if (i == nu) 
						str = c.getString(i); 
				} 
			} 
		} 	
		
		c.close();          // Close Record Set
    	db.close();         // Close Connection
		
		return str; 
		} 
	
	public Double FindRec_d(String keyword, int nu){ 
		
		Double number = null; 
		
		SQLiteDatabase db = getReadableDatabase(); //數據庫實體  
		String sqlstr = "SELECT * FROM " + TBname 
				+ " WHERE event_no LIKE ?"; 
		
		Cursor c = db.rawQuery(sqlstr, new String[]{"%" + keyword + "%"}); 
		
		int nc = c.getColumnCount(); //Get total number of fields in each record
		int nors = c.getCount(); 	//Get the number of records (rows) 
		
		if (nors != 0){ 
		while (c.moveToNext()) { 
			for (int i = 0; i < nc; i++){ 
				// Only nu equal to 11, the event_grade column, is read as a double. Any other nu,
				// or a keyword with no match, returns null. If rows graded 70 and 80 both match,
				// the grade of whichever row the cursor returns last wins.
				if (i == nu) 
					if (nu == 11) 
					// Column 11 is the DOUBLE data type 
					number = c.getDouble(i); 
			} 
			} 
		} 

        c.close();          //Close the record sets
        db.close();         //Close the connection

		return number; 
		} 
	
	
	public int deleteRec(String keyword){ 
		int nors = -1; 			
		SQLiteDatabase db = getWritableDatabase(); 
		
		String sqlstr = "SELECT * FROM " + TBname; 
		Cursor c = db.rawQuery(sqlstr, null); 
		nors = c.getCount(); 
		c.close(); 
		// The row count sets the return code. An empty table returns -1 and nothing is deleted.
		// Otherwise the result is the number of rows whose event_no equals keyword exactly, which
		// is 0 or 1 because event_no is the key.
		if (nors != 0){ 
		int delnors = 0; 
		String where = "event_no" + "=?"; 
		delnors = db.delete(TBname, where, new String[]{String.valueOf(keyword)}); 
		db.close(); 
		return delnors; 
			} 
			else { 
			db.close(); 
			return -1; //database is empty 
			} 
		} 
	
	public int updateRec(String event_no, String event_what1, String event_what2, String event_who, String event_when, 
			String event_where, String event_why1, String event_why2, String event_how1, 
			String event_how2, String event_remark,  double event_grade) { 
		
		int nors = -1; 
		
		SQLiteDatabase db = getWritableDatabase(); 
		
		String sqlstr = "SELECT * FROM " + TBname; 
		Cursor c = db.rawQuery(sqlstr, null); 
		nors = c.getCount(); 
		c.close(); 
		// This uses the same rule as deleteRec. An empty table returns -1; otherwise the result is
		// the number of rows whose event_no equals the given one, and 0 when none does.
		if (nors != 0) { 
		int updatenors = 0; 
		ContentValues cv = new ContentValues(); 
		cv.put("event_no", event_no); 
		cv.put("event_what1", event_what1); 
		cv.put("event_what2", event_what2); 
		cv.put("event_who", event_who); 
		cv.put("event_when", event_when); 
		cv.put("event_where", event_where); 
		cv.put("event_why1", event_why1); 
		cv.put("event_why2", event_why2); 
		cv.put("event_how1", event_how1); 
		cv.put("event_how2", event_how2); 
		cv.put("event_remark", event_remark); 
		cv.put("event_grade", event_grade); 
		String where1 = "event_no" + "=?"; 
		// event_no is both written and used in the WHERE clause, so an update never moves a record
		// to a different key.
		updatenors = db.update(TBname, cv, where1, new String[]{String.valueOf(event_no)}); 
        db.close(); 
        return updatenors; 
		} 
		else { 
        db.close(); 
        return -1; //The database is empty
        } 
		} 
	
	public ArrayList<String> LocRep(String keyword){ 
		
		SQLiteDatabase db = getReadableDatabase();						//Data object 
		String sqlstr = "SELECT * FROM " + TBname 
					+ " WHERE event_where LIKE ?"; 					//SQL string
		// This matches any event_where that contains the keyword anywhere in the text.
		Cursor c = db.rawQuery(sqlstr, new String[]{"%" + keyword + "%"}); //Execute the query
		int nc = c.getColumnCount();     								//Get total number of fields in each record 
		
		ArrayList<String> single = new ArrayList<String>();				//Save each record in an array
		
		String w0 = null;
		String w1 = null;
		
		int nors = c.getCount(); 										//Get the number of records (rows)
		if (nors != 0){ 
			while (c.moveToNext()) { 
				// Each entry pads event_no to 21 characters and event_when to 12, left-aligned.
				// For example, "E1" and "Mon" give "E1" plus 19 spaces, one space, then "Mon" plus
				// 9 spaces. Longer values are not cut, and a null column prints as "null".
				w0 = String.format("%-21s", c.getString(0));
				w1 = String.format("%-12s", c.getString(4));
				single.add(w0 + " " + w1);
				}
			} 

		c.close();          //Close the record sets
	    db.close();         //Close the connection		
		return single; 
	    } 	
	
	
	public ArrayList<String> GradeRep(String keyword){ 
		
		SQLiteDatabase db = getReadableDatabase();							//Data object 
		String sqlstr = "SELECT * FROM " + TBname 
								+ " WHERE event_grade >= ?"; 				//SQL string
		// keyword is bound as text and compared to event_grade with >=. It is meant to be a number
		// such as "60", which returns the rows graded 60 or above.
		Cursor c = db.rawQuery(sqlstr, new String[]{keyword}); 				//Execute the query
		int nc = c.getColumnCount();     									//Get total number of fields in each record 
		
		ArrayList<String> single = new ArrayList<String>();					//Save each record in an array 
		
		String w1 = null;
		String w2 = null;
		
		int nors = c.getCount(); 											//Get the number of records (rows)
		if (nors != 0){ 
			while (c.moveToNext()) { 
				// The layout is the same as LocRep, except event_no is padded to 31 characters.
				w1 = String.format("%-31s", c.getString(0));
				w2 = String.format("%-12s", c.getString(4));
				single.add(w1 + " " + w2);
				}
			} 

		c.close();          //Close the record sets
	    db.close();         //Close the connection
		
		return single; 
		}
	}
