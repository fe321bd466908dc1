/**
 * Stand-in for the runtime that loads vectorlib, not that runtime: a float term.
 */
class FltTerm extends Word {
double value;

FltTerm(double value) {
  this.value = value;
}

int type() {
  return FLT;
}

public String toString() {
  return Double.toString(value);
}
}
