/*
 * Holds one saved entry: a picture file path, the path of its voice recording, and a display tag.
 */
package vellenia.gallery.pictalking;

public class Book {

	private String image, record, tag;

	public String getImage() { return image; }
	public void setImage(String image) { this.image = image; }
	public String getRecord() { return record; }
	public void setRecord(String record) { this.record = record; }
	public String getTag() { return tag; }
	public void setTag(String tag) { this.tag = tag; }
}
