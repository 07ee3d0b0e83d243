/*
 * Stores books in one SQLite table in books.db, schema version 1. The image path goes into column
 * title, the record path into author and the tag into tag. getAllBooks reads them back by position
 * in id order, so books come back in the order they were added.
 */
package vellenia.gallery.pictalking;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class MySQLiteHelper extends SQLiteOpenHelper {

	public MySQLiteHelper(Context context) {
		super(context, "books.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE books (id INTEGER PRIMARY KEY, title TEXT, author TEXT, tag TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

	public void addBook(Book book) {
		// Bound arguments keep quotes inside a path from breaking the statement.
		getWritableDatabase().execSQL("INSERT INTO books (title, author, tag) VALUES (?, ?, ?)",
				new Object[] { book.getImage(), book.getRecord(), book.getTag() });
	}

	public List<Book> getAllBooks() {
		List<Book> books = new ArrayList<>();
		// SELECT * relies on the CREATE TABLE column order: id at 0, then title, author and tag at
		// 1 to 3.
		Cursor c = getReadableDatabase().rawQuery("SELECT * FROM books ORDER BY id", null);
		while (c.moveToNext()) {
			Book book = new Book();
			book.setImage(c.getString(1));
			book.setRecord(c.getString(2));
			book.setTag(c.getString(3));
			books.add(book);
		}
		c.close();
		return books;
	}
}
