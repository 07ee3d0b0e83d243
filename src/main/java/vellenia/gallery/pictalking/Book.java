package vellenia.gallery.pictalking;

public class Book {

	private String title, author, tag;

	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getAuthor() { return author; }
	public void setAuthor(String author) { this.author = author; }
	public String getTag() { return tag; }
	public void setTag(String tag) { this.tag = tag; }
}
