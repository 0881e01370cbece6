/*
 * Common contract of single tests and suites: case count, run against a result, and name.
 */
package com.alrinor.iclub;

public  interface Test {
    int countTestCases();
    void run(TestResult result);
    String getName();
}
