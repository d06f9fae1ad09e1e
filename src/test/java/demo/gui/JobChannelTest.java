/*
 * Checks insertion order, name-based links between authors and books, and that malformed XPath
 * throws.
 */
package demo.gui;

import static org.junit.Assert.assertEquals;

import demo.Author;
import demo.Book;

import org.junit.Test;

/**
 * JobChannel のテストです。
 */
public class JobChannelTest {
  @Test
  public void storeQueryAndOpen() throws Exception{
    JobChannel c = new JobChannel();
    Author a = new Author("O'Hara");
    Book b = new Book("B","O'Hara");
    c.store(a);
    c.store(b);
    c.store(new Book("C","X"));
    // Records print by name or title in the order stored.
    assertEquals("[O'Hara, B, C]",c.find("/db/*",null).toString());
    // Book C's author X was never stored as an Author, and it does not match O'Hara, so only B
    // links here.
    assertEquals("[B]",c.children(a).toString());
    assertEquals("[O'Hara]",c.children(b).toString());
  }

  @Test(expected = Exception.class)
  public void malformedXPath() throws Exception{
    new JobChannel().find("//[",null);
  }
}
