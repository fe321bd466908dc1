/**
 * Stand-in for the runtime that loads vectorlib, not that runtime: a symbol, such as the name of a
 * compound term.
 */
class SymTerm extends Word {
String name;

SymTerm(String name) {
  this.name = name;
}

int type() {
  return SYM;
}

public String toString() {
  return name;
}
}
