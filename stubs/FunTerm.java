import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Stand-in for the runtime that loads vectorlib, not that runtime: a compound term name(Args...).
 */
class FunTerm extends Word {
SymTerm sym;
Word[] args;

FunTerm(SymTerm sym, Word[] args) {
  this.sym = sym;
  this.args = args;
}

int type() {
  return FUN;
}

boolean equal(FunTerm pattern) {
  return sym.name.equals(pattern.sym.name) && args.length == pattern.args.length;
}

public String toString() {
  return Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(",", sym + "(", ")"));
}
}
