/*
 * Stateless singleton Stream-API filter that defers every decision to
 * MainActivity.isAcceptedString.
 */
package com.telvovia.stbemu.activities;

import com.annimon.stream.function.Predicate;

final class MainActivityStringPredicate implements Predicate {
  private static final MainActivityStringPredicate INSTANCE = new MainActivityStringPredicate();

  private MainActivityStringPredicate() {
  }

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public final boolean test(Object input) {
    // The cast throws for non-String elements; a null element reaches isAcceptedString as null.
    return MainActivity.isAcceptedString((String) input);
  }
}
