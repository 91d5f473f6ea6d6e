/*
 * Immutable bundle of settings filled once by the constructor; the array and list are kept by
 * reference, so later changes to the caller's data array show through here.
 */
package app.keyset;

import collect.ImmutableList;

public final class ParamsHolder {
  public final int size;
  public final int[] data;
  public final int count;

  public final int mode;
  public final int flags;
  public final int limit;
  public final int capacity;
  public final ImmutableList codec;


  public ParamsHolder(int size, int count, int[] data,
               int mode, int flags, int limit, int capacity, ImmutableList Codec) {
    this.size = size;
    this.data = data;
    this.count = count;

    this.mode = mode;
    this.flags = flags;
    this.limit = limit;
    this.capacity = capacity;
    this.codec = Codec;
  }
}
