package co.touchlab.kmmbridgekickstart

/**
 * Entries run from least to most output; each includes those before it.
 */
enum class AdaptyLogLevel {
  /** No logging. */
  NONE,

  /** Display only error messages. */
  ERROR,

  /** Display warnings and error messages. */
  WARN,

  /** Show informational messages, warnings and errors. */
  INFO,

  /** Show all messages, including those helpful for debugging. */
  VERBOSE,
}
