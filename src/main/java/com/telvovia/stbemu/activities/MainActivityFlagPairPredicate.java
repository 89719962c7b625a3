/*
 * Shared RxJava 2 filter predicate whose result for each IntFlagPair is decided entirely by
 * MainActivity.isAcceptedFlagPair.
 */
package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.security.IntFlagPair;
import io.reactivex.functions.Predicate;

final class MainActivityFlagPairPredicate implements Predicate {
  private static final MainActivityFlagPairPredicate INSTANCE = new MainActivityFlagPairPredicate();

  private MainActivityFlagPairPredicate() {
  }

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public final boolean test(Object t) throws Exception {
    // Items that are not an IntFlagPair fail the cast instead of testing false.
    return MainActivity.isAcceptedFlagPair((IntFlagPair) t);
  }
}
