/*
 * Author record keyed by name; toString gives the name shown in lists.
 */
package demo;

/**
 * 著者です。
 */
public record Author(String name){
  @Override
  public String toString(){
    return name;
  }
}
