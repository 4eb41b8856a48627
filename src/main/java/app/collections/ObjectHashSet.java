/*
 * Stores distinct non-null objects in one array using open addressing. add and remove hash with
 * hash() and mask, then probe forward one slot at a time until they reach the value or an empty
 * slot. The table length stays a power of two, so mask = length - 1 stands in for a modulo. add
 * calls resize once size reaches threshold, which doubles the table and reinserts every entry.
 * remove closes the gap it leaves with shiftBack, so later probes never stop early at a hole.
 */
package app.collections;

/** Open-addressing hash set with linear probing over a power-of-two table. */
public final class ObjectHashSet<T> {
  final float loadFactor;
  
  int mask;
  
  int size;
  
  /**
   * Null slots mark empty cells. Probing needs at least one null to stop on, and resizing at
   * threshold keeps one when loadFactor is below 1.
   */
  T[] table;
  
  int threshold;
  
  public boolean add(T value) {
    T[] entries = this.table;
    // value must be non-null, because its hashCode is taken before any check.
    int mask = this.mask, index = hash(value.hashCode()) & mask;
    T entry = entries[index];
    if (entry == null) {
      entries[index] = value;
      int newSize = this.size + 1;
      this.size = newSize;
      if (newSize >= this.threshold)
        resize(); 
      return true;
    } 
    do {
      if (entry.equals(value))
        return false; 
      int next = index + 1 & mask;
      index = next;
      entry = entries[next];
    } while (entry != null);
    entries[index] = value;
    int grownSize = this.size + 1;
    this.size = grownSize;
    if (grownSize >= this.threshold)
      resize(); 
    return true;
  }
  
  void resize() {
    T[] oldTable = this.table;
    // Entries are taken from the old table from the top index down. remaining counts the entries
    // still to move, so the scan stops after the last one without visiting the lower empty slots.
    int index = oldTable.length, capacity = index << 1, newMask = capacity - 1;
    Object[] newTable = new Object[capacity];
    int remaining = this.size;
    while (remaining != 0) {
      int probe;
      T entry;
      do {
        int previous = index - 1;
        entry = oldTable[previous];
        index = previous;
      } while (entry == null);
      int home = hash(entry.hashCode()) & newMask;
      int slot = home;
      if (newTable[home] != null) {
        int current = home;
        do {
          probe = current + 1 & newMask;
          current = probe;
        } while (newTable[probe] != null);
        slot = probe;
      } 
      newTable[slot] = oldTable[index];
      remaining--;
    } 
    this.mask = newMask;
    // With capacity 32 and load factor 0.75, the new threshold is 24.
    this.threshold = (int)(capacity * this.loadFactor);
    this.table = (T[])newTable;
  }
  
  public boolean remove(T value) {
    T[] entries = this.table;
    int mask = this.mask, index = hash(value.hashCode()) & mask;
    T entry = entries[index];
    if (entry == null)
      return false; 
    if (entry.equals(value))
      return shiftBack(index, entries, mask); 
    do {
      index = index + 1 & mask;
      entry = entries[index];
      if (entry == null) {
        index = -1;
        break;
      } 
    } while (!entry.equals(value));
    if (index == -1)
      return false; 
    return shiftBack(index, entries, mask);
  }
  
  boolean shiftBack(int index, T[] entries, int mask) {
    this.size--;
    while (true) {
      int next = index + 1;
      while (true) {
        next &= mask;
        T entry = entries[next];
        if (entry == null) {
          entries[index] = null;
          return true;
        } 
        int home = hash(entry.hashCode()) & mask;
        // move the entry back unless its home slot lies cyclically in (index, next]
        if (index <= next ? index >= home || home > next : index >= home && home > next) {
          entries[index] = entry;
          index = next;
          break;
        } 
        next++;
      } 
    } 
  }
  
  public ObjectHashSet(int capacity, float loadFactor) {
    this.loadFactor = loadFactor;
    capacity = TableSizes.roundUpPow2(capacity);
    this.mask = capacity - 1;
    this.threshold = (int)(loadFactor * capacity);
    this.table = (T[])new Object[capacity];
  }
  
  static int hash(int value) {
    value *= -1640531527;
    return value ^ value >>> 16;
  }
  
  public ObjectHashSet() {
    this(16, 0.75F);
  }
  
  public Object[] getTable() {
    return this.table;
  }
}
