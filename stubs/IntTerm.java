/**
 * Stand-in for the runtime that loads vectorlib, not that runtime: an integer term.
 */
class IntTerm extends Word {
long value;

IntTerm(long value) {
  this.value = value;
}

int type() {
  return INT;
}

public String toString() {
  return Long.toString(value);
}
}
