package com.melrarel.phonelauncher.iphone.icamera;

/**
 * A pair of Strings.
 */
public final class StringPair {
  public final String first;
  public final String second;

  /**
   * Constructor for a StringPair.
   *
   * @param firstString the first string of the pair.
   * @param secondString the second string of the pair.
   */
  public StringPair(String firstString, String secondString) {
    this.first = firstString;
    this.second = secondString;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // instanceof is false for null, so equals(null) returns false.
    if (!(o instanceof StringPair)) {
      return false;
    }

    StringPair pair = (StringPair) o;

    return this.first.equals(pair.first) && this.second.equals(pair.second);
  }

  @Override
  public final int hashCode() {
    // Hashes the concatenation, so ("ab","c") and ("a","bc") share a hash while not being equal,
    // which the hashCode contract allows.
    return String.valueOf(first).concat(String.valueOf(second)).hashCode();
  }
}
