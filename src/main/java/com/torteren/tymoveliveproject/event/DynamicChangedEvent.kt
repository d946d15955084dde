/*
 * A marker class with no fields; its type alone is the signal.
 */
package com.torteren.tymoveliveproject.event

class DynamicChangedEvent
