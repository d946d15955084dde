/*
 * Stand-in for the jaaksi pickerview library (not served): one option a picker column shows.
 */
package org.jaaksi.pickerview.dataset;

public interface OptionDataSet {
    String getValue();
}
