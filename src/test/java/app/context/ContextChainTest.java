/*
 * Checks ContextChain against the Context2 rules, using Item elements over three keys. plus builds
 * chains and replaces same-key elements, get finds the newest element for a key, and minusKey
 * shrinks a two-element chain to a bare element. Equality and hashing treat a chain as a set,
 * whatever the order.
 */
package app.context;

import static org.junit.Assert.*;

import org.junit.Test;

public class ContextChainTest {
  static final ContextKey KA = new ContextKey() {}, KB = new ContextKey() {}, KC = new ContextKey() {};

  static final class Item implements ContextElement {
    final ContextKey key;
    final String name;

    Item(ContextKey key, String name) {
      this.key = key;
      this.name = name;
    }

    @Override public ContextKey getKey() { return key; }

    @Override public String toString() { return name; }
  }

  final Item a = new Item(KA, "a"), a2 = new Item(KA, "a2"), b = new Item(KB, "b"), c = new Item(KC, "c");

  @Test
  public void elementsAddUpToAChain() {
    Context2 context = a.plus(b).plus(c);
    // toString lists the elements oldest first, inside brackets.
    assertEquals("[a, b, c]", context.toString());
    assertSame(b, context.get(KB));
    // Context2.plus returns the receiver itself for EmptyContext, so identity holds.
    assertSame(context, context.plus(EmptyContext.INSTANCE));
  }

  @Test
  public void laterElementShadowsEarlier() {
    assertSame(a2, new ContextChain(new ContextChain(a, b), a2).get(KA));
  }

  @Test
  public void minusKeyCollapsesToTheBareElement() {
    ContextChain ab = new ContextChain(a, b);
    assertSame(b, ab.minusKey(KA));
    assertSame(a, ab.minusKey(KB));
    assertSame(ab, ab.minusKey(KC));
    assertEquals(new ContextChain(a, c), new ContextChain(ab, c).minusKey(KB));
  }

  @Test
  public void equalityAndHashIgnoreOrder() {
    ContextChain ab = new ContextChain(a, b);
    assertEquals(ab, new ContextChain(b, a));
    assertEquals(ab.hashCode(), new ContextChain(b, a).hashCode());
    assertNotEquals(ab, new ContextChain(ab, c));
    assertNotEquals(ab, new ContextChain(a, c));
  }

  @Test
  public void plusReplacesAnElementOfTheSameKey() {
    Context2 context = new ContextChain(a, b).plus(a2);
    // Traced through ContextFolder kind 1: minusKey(KA) leaves the bare b, which is then chained
    // with a2, so the replacement moves to the end.
    assertEquals("[b, a2]", context.toString());
    assertSame(a2, context.get(KA));
  }
}
