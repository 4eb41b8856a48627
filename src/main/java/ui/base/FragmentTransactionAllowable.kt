package ui.base

/**
 * Marks a host whose fragments may run their own transactions.
 */
interface FragmentTransactionAllowable
