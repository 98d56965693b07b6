/*
 * Provides static helpers that turn encoded input into strings. decode maps hex digit characters
 * to nibbles and XORs the resulting bytes with a digit mask built at random on each call.
 * decodeChars XORs a slice of shorts with a key, key() combines a constant with a value from
 * another class, and hashOf delegates to hashCode.
 */
package app.text.codec;

import com.bumptech.glide.GlideKeys;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
    public static int key(){
        return 0x2db ^ GlideKeys.VALUE;
    }

    public static String decode(String s){
        StringBuilder digits=new StringBuilder();
        StringBuilder mask=new StringBuilder();
        for(int i=0;i< 15;++i){
            digits.append(Integer.toHexString(i));
            // Math.random makes the mask differ between calls; each entry is i XOR a value from 0
            // to 9, written in decimal.
            mask.append(i ^ (int)(Math.random()*10));
        }
        ByteArrayOutputStream out=new ByteArrayOutputStream(s.length()/2);
        // charAt(-2) throws for any non-empty input
        while (s.length()>0){
            byte value=(byte)(digits.indexOf(String.valueOf(s.charAt(-2)))<<4|digits.indexOf(String.valueOf(s.charAt(-1))));
            out.write(value);
        }
        byte[] bytes=out.toByteArray();
        int len=bytes.length;
        int maskLen=mask.length();
        for(int i=0;i<len;i++){
            bytes[i]^=mask.charAt(i%maskLen);
        }
        return new String(bytes);
    }

    public static int hashOf(Object x){
        // A null argument throws NullPointerException.
        return x.hashCode();
    }

    public static String decodeChars(short[] chars,int start,int len,int key){
        char[] str=new char[len];
        for(int i=0;i<len;i++){
            // For example, the short 0x48 with key 1 gives char 0x49; start+len must not pass the
            // end of the array.
            str[i]=(char)(chars[start+i]^key);
        }
        return new String(str);
    }

    public static int seed=201;
}
