/*
 * Store and campaign kinds; TipoCampania names match the campanias tipo column.
 */
package cysator.madpixel.com.secondcanvaslibrary.constantes;

public class Enumeraciones
{
    public enum Tienda
    {
        GooglePlay
    }

    public enum TipoCampania
    {
        GoogleAdwords
    }
}
