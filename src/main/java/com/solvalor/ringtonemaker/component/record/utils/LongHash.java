/*
 * Returns Long.hashCode(value), which XORs the value's upper and lower 32 bits.
 */
package com.solvalor.ringtonemaker.component.record.utils;

public final class LongHash {
   public static int hash(long value){
       return Long.hashCode(value);
   }
}
