// Stand-in for AndroidX lifecycle creation extras, handed on with a model request.
package models;

public class ModelExtras {
}
